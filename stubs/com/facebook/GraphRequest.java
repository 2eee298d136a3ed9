// Stand-in for the Facebook SDK (com.facebook, not served by the registry here): a Graph API
// request. The app uses only its completion callback, which it implements to receive the
// response (the app's graph.GraphResult).
package com.facebook;

public class GraphRequest {
    public interface Callback {
        void onCompleted(graph.GraphResult response);
    }
}
