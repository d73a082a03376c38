package stubs.backend;

/** Not written yet (time ran out): its endpoints answer 404. */
final class LegacyRoutes {
    private LegacyRoutes() {}

    static void register(Router legacy, Router athletics) {
    }
}
