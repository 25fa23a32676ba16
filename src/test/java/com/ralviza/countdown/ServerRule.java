/*
 * JUnit rule shared by the app tests. before() turns ButterKnife clicks on and hooks RxJava
 * scheduling to count pending tasks. It also creates a temp ring directory, starts AppServer on a
 * free port and publishes that address in the countdown.server property. after() waits for the
 * counted tasks, then undoes the hook, the property and the server.
 */
package com.ralviza.countdown;

import com.ralviza.countdown.server.AppServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts the server stand-in on a free loopback port and points the app's requests at it; turns
 * ButterKnife's clicks back on (see Clicks). At the end it waits until the app's RxJava work
 * (requests, retries and their answers on the main thread) is done, so none of it lands in a
 * later test.
 */
public class ServerRule extends ExternalResource {
    public AppServer server;
    public File ringDir;
    private final AtomicInteger pending = new AtomicInteger();

    @Override
    protected void before() throws Exception {
        Clicks.enable();
        // Every task RxJava schedules is wrapped. The count rises when it is scheduled and falls
        // the first time the wrapper finishes, even if the task throws. The ran flag stops a
        // wrapper that runs again from lowering the count twice. A task that is scheduled but
        // never run keeps the count above zero.
        RxJavaPlugins.setScheduleHandler(task -> {
            pending.incrementAndGet();
            AtomicBoolean ran = new AtomicBoolean();
            return () -> {
                try {
                    task.run();
                } finally {
                    if (ran.compareAndSet(false, true)) {
                        pending.decrementAndGet();
                    }
                }
            };
        });
        ringDir = Files.createTempDirectory("rings").toFile();
        // Port 0 lets AppServer pick a free port, which getPort reads back for the address.
        server = new AppServer(0, ringDir);
        server.start();
        System.setProperty("countdown.server", "http://127.0.0.1:" + server.getPort());
    }

    /** Waits until the app's RxJava work, answers included, is done. */
    public void settle() {
        Await.until(() -> pending.get() == 0);
    }

    @Override
    protected void after() {
        // Settling comes first, while the server still runs, so queued requests get real answers
        // rather than connection errors.
        settle();
        RxJavaPlugins.setScheduleHandler(null);
        System.clearProperty("countdown.server");
        server.stop();
    }
}
