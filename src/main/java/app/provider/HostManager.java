/*
 * Lazily creates one shared instance that forwards host and context lookups to whatever
 * HostProvider was last passed to setProvider. Until a provider is set, both lookups return null
 * rather than throwing.
 */
package app.provider;

import android.content.Context;

import app.host.Host;

public class HostManager implements HostProvider{
    public static volatile HostManager instance;

    public HostProvider provider = null;

    public static HostManager getInstance() {
        if (instance == null) {
            synchronized (HostManager.class) {
                // This second check inside the lock stops two threads that both saw null from
                // creating separate instances.
                if (instance == null) {
                    instance = new HostManager();
                }
            }
        }
        return instance;
    }

    @Override
    public Host getHost() {
        return provider == null? null : provider.getHost();
    }

    @Override
    public Context getContext() {
        return provider == null ? null : provider.getContext();
    }

    public HostProvider getProvider() {
        return provider;
    }

    public void setProvider(HostProvider provider) {
        this.provider = provider;
    }
}
