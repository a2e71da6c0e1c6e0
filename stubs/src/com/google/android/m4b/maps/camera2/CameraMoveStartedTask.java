/*
 * Stand-in for a missing part of the map SDK: tells the app of a camera move, on the main thread.
 */
package com.google.android.m4b.maps.camera2;

final class CameraMoveStartedTask implements Runnable {
    private final CameraChangeDispatcher owner;

    CameraMoveStartedTask(CameraChangeDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.notifyCameraMove();
    }
}
