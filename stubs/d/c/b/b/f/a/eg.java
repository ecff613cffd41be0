// Stand-in for the ad SDK's reward data: an ad service is not rebuilt here.
package d.c.b.b.f.a;

import android.os.RemoteException;

public final class eg {
    private final String type;

    public eg(String type) {
        this.type = type;
    }

    /** The reward's type. */
    public String k() throws RemoteException {
        return type;
    }
}
