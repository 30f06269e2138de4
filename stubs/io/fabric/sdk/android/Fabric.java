// Stand-in for Fabric crash reporting.
package io.fabric.sdk.android;

public class Fabric {
    public static void with(Object... kits) {
    }
}
