package com.gallerio.listener;

public interface ModuleSessionPlugin {

    void newSession(String sessionId, String endpointUri);

    void endSession();
}
