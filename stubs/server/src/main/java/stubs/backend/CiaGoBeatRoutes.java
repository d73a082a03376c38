package stubs.backend;

/** Not written yet (time ran out): its endpoints answer 404. */
final class CiaGoBeatRoutes {
    private CiaGoBeatRoutes() {}

    static void register(Router legacy, Router athletics) {
    }
}
