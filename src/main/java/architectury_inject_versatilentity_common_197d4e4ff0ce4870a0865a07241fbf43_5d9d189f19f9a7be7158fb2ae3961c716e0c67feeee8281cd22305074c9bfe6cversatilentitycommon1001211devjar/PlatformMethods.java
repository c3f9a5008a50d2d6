/*
 * Reports the platform target as the fixed string "fabric"; getCurrentTarget does no runtime
 * check.
 */
package architectury_inject_versatilentity_common_197d4e4ff0ce4870a0865a07241fbf43_5d9d189f19f9a7be7158fb2ae3961c716e0c67feeee8281cd22305074c9bfe6cversatilentitycommon1001211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
