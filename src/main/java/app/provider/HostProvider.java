/*
 * Supplies the current Host and Android Context; HostManager forwards both lookups here.
 */
package app.provider;

import android.content.Context;

import app.host.Host;

public interface HostProvider {
    Host getHost();
    Context getContext();
}
