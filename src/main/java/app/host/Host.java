package app.host;

/**
 * The host that a HostProvider supplies through HostManager. Callers only pass it on, so it
 * declares no members.
 */
public interface Host {
}
