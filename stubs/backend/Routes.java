// Part of the backend stand-in (see BackendServer): installs the API paths of each part of the
// app, each answered from and into the seed state.
package backend;

final class Routes {
    private Routes() {
    }

    static void install(BackendServer backend) {
        LoginRoutes.install(backend);
        HomeRoutes.install(backend);
        MineRoutes.install(backend);
        StoreRoutes.install(backend);
        CallRoutes.install(backend);
        AdRoutes.install(backend);
    }
}
