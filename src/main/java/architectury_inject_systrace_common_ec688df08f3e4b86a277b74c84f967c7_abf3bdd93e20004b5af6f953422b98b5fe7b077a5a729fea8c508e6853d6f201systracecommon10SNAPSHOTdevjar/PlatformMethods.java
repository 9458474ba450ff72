/*
 * Returns the fixed target name "fabric" from one static method; nothing is computed.
 */
package architectury_inject_systrace_common_ec688df08f3e4b86a277b74c84f967c7_abf3bdd93e20004b5af6f953422b98b5fe7b077a5a729fea8c508e6853d6f201systracecommon10SNAPSHOTdevjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
