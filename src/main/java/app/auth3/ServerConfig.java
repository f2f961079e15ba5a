/*
 * Immutable pair of a main host and a login host with value-based equals, hashCode and toString.
 * Two configs with the same hosts are equal, so they can serve as map or set keys.
 */
package app.auth3;

import java.util.Objects;

public final class ServerConfig {
    private final String mainHost;
    private final String loginHost;

    public ServerConfig(String mainHost, String loginHost) {
        this.mainHost = mainHost;
        this.loginHost = loginHost;
    }

    public final String getLoginHost() {
        return this.loginHost;
    }

    public final String getMainHost() {
        return this.mainHost;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ServerConfig)) {
            return false;
        }
        ServerConfig serverConfig = (ServerConfig) object;
        // Objects.equals treats two null hosts as equal.
        if (!Objects.equals(this.mainHost, serverConfig.mainHost)) {
            return false;
        }
        return Objects.equals(this.loginHost, serverConfig.loginHost);
    }

    public int hashCode() {
        // Hashes both fields that equals compares, and a null host adds 0. For example, when both
        // hosts are null the hash is 0.
        return Objects.hashCode(this.loginHost) + (Objects.hashCode(this.mainHost) * 31);
    }

    public String toString() {
        return "ServerConfig(mainHost=" + this.mainHost + ", loginHost=" + this.loginHost + ")";
    }
}
