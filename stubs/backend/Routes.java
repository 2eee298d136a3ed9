// Part of the backend stand-in (see BackendServer): the API paths the app's jobs call, each
// answered from and into the seed state.
package backend;

final class Routes {
    private Routes() {
    }

    static void install(BackendServer backend) {
    }
}
