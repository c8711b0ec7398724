/*
 * Client-side binder proxy for the ad manager creator descriptor. Its one call packs the arguments
 * into a parcel, runs a remote transaction and returns the binder of the new ad manager.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import app.internal.AdapterCreator;
import adinternal.BaseBinderProxy;
import adinternal.ParcelWriter;
import wrapping.WrappedObject;

public final class AdManagerCreatorProxy extends BaseBinderProxy {
  AdManagerCreatorProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
  }

  public final IBinder createAdManager(
      WrappedObject context, AdSizeParcel size, String adUnitId, AdapterCreator info, int crossProcess, int minApkVersion) {

    // The writes must stay in this order, because the remote side reads the fields back in the
    // same sequence.
    Parcel args = obtainData();
    ParcelWriter.writeInterface(args, context);
    ParcelWriter.writeParcelable(args, size);
    args.writeString(adUnitId);
    ParcelWriter.writeInterface(args, info);
    args.writeInt(231700000);
    args.writeInt(minApkVersion);

    // Sends the arguments as transaction 2, reads one strong binder from the reply and recycles
    // the reply before returning.
    Parcel reply = transact(2, args);
    IBinder binder = reply.readStrongBinder();
    reply.recycle();
    return binder;
  }
}
