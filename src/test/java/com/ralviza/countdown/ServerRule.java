package com.ralviza.countdown;

import com.ralviza.countdown.server.AppServer;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.nio.file.Files;

/**
 * Starts the server stand-in on a free loopback port and points the app's requests at it; turns
 * ButterKnife's clicks back on (see Clicks).
 */
public class ServerRule extends ExternalResource {
    public AppServer server;
    public File ringDir;

    @Override
    protected void before() throws Exception {
        Clicks.enable();
        ringDir = Files.createTempDirectory("rings").toFile();
        server = new AppServer(0, ringDir);
        server.start();
        System.setProperty("countdown.server", "http://127.0.0.1:" + server.getPort());
    }

    @Override
    protected void after() {
        System.clearProperty("countdown.server");
        server.stop();
    }
}
