// Part of the backend stand-in (see BackendServer): the API paths of the app's mine jobs.
package backend;

final class MineRoutes {
    private MineRoutes() {
    }

    static void install(BackendServer backend) {
    }
}
