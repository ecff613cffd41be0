// Stand-in for the ad SDK's metadata source: an ad service is not rebuilt here.
package d.c.b.b.f.a;

import android.os.Bundle;
import android.os.RemoteException;

public final class yk2 {
    private final Bundle metadata;

    public yk2(Bundle metadata) {
        this.metadata = metadata;
    }

    public Bundle a0() throws RemoteException {
        return metadata;
    }
}
