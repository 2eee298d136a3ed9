// Stand-in for the Facebook SDK (com.facebook, not served by the registry here): a Graph API
// request. The first commit uses only its completion callback (R8 name b_2, method a), which it
// implements to receive the response (the app's graph.GraphResult).
package com.facebook;

public class GraphRequest {
    public interface b_2 {
        void a(graph.GraphResult response);
    }
}
