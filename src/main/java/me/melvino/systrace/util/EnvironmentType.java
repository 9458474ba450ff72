/*
 * Holds the side in a static field; ClassManager uses its name as the prefix of saved file names.
 */
package me.melvino.systrace.util;

/**
 * The side this code runs on: SERVER until the client entry point sets CLIENT.
 */
public final class EnvironmentType {
    public enum Type { CLIENT, SERVER }

    private static Type envType = Type.SERVER;

    public static void setEnvType(Type type) {
        envType = type;
    }

    public static Type getEnvType() {
        return envType;
    }
}
