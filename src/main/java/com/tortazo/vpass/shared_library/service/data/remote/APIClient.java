/*
 * Builds a Retrofit client from a token; the one-argument form delegates to the two-argument one.
 */
package com.tortazo.vpass.shared_library.service.data.remote;

import retrofit2.Retrofit;

public interface APIClient {
    Retrofit getClient(String token, Boolean addBearerTokenManually);
    // The second argument defaults to false
    default Retrofit getClient(String token) {
        return getClient(token, Boolean.FALSE);
    }
}
