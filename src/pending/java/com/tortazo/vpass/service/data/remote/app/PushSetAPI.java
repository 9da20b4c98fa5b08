/*
 * Declares only a public static slot for an instance of itself.
 */
package com.tortazo.vpass.service.data.remote.app;

/**
 * PUSH通知API
 */
public class PushSetAPI extends AppAPI {

    public static PushSetAPI instance;

}
