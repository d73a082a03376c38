package stubs.backend;

/** Not written yet (time ran out): its endpoints answer 404. */
final class WeightLossRoutes {
    private WeightLossRoutes() {}

    static void register(Router legacy, Router athletics) {
    }
}
