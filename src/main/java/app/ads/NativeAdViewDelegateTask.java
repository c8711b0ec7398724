/*
 * Produces a native ad view delegate for an ad frame layout and its container. It supplies a
 * ClientApiCreator path, a fallback that records usage and returns an empty delegate, and an
 * execute path. The execute path first initializes flags from the context. Depending on one flag,
 * it then loads a creator module through DynamiteLoader or asks the broker's local factory.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import adinternal.ErrorReporters;
import adinternal.Flag;
import adinternal.Flags;
import adinternal.NativeAdViewDelegate;
import adinternal.NativeAdViewDelegateCreatorStub;
import adinternal.NativeAdViewDelegateStub;
import app.internal.DynamiteLoader;
import app.internal.ServiceException;
import wrapping.ObjectWrappers;
import wrapping.WrappedObject;

final class NativeAdViewDelegateTask extends ClientApiTask {
    final ClientApiBroker client;
    final FrameLayout frameLayout;
    final FrameLayout containerView;
    final Context context;

    NativeAdViewDelegateTask(ClientApiBroker client, FrameLayout frameLayout, FrameLayout containerView, Context context) {
        super();
        this.client = client;
        this.frameLayout = frameLayout;
        this.containerView = containerView;
        this.context = context;
    }

    @Override
    public final Object runRemote(ClientApiCreator api) {
        return api.createNativeAdViewDelegate(ObjectWrappers.wrap(this.frameLayout), ObjectWrappers.wrap(this.containerView));
    }

    /**
     * The fallback records the feature name for usage tracking and returns a new empty delegate
     * rather than null.
     */
    @Override
    protected final Object fallback() {
        ClientApiBroker.recordUsage(this.context, "native_ad_view_delegate");
        return new EmptyNativeAdViewDelegate();
    }

    @Override
    public final Object execute() {
        // Flags are initialized from the context before the flag lookup below reads one.
        Flags.initialize(this.context);
        Flag flag = Flags.CHIMERA_NATIVE_AD_VIEW_DELEGATE;
        NativeAdViewDelegate delegate;
        // With the flag on, the delegate comes from the remote creator module; failures are reported and yield null.
        if ((Boolean) FeatureFlags.getInstance().get(flag)) {
            try {
                // The context and both views are wrapped so they can be passed to the loaded
                // creator module.
                WrappedObject wrappedContext = ObjectWrappers.wrap(this.context);
                WrappedObject wrappedAdView = ObjectWrappers.wrap(this.frameLayout);
                WrappedObject wrappedContainer = ObjectWrappers.wrap(this.containerView);
                // The loaded creator returns a binder together with the fixed constant passed
                // last, and NativeAdViewDelegateStub.asInterface turns that binder into the
                // delegate.
                delegate = NativeAdViewDelegateStub.asInterface(DynamiteLoader.load(this.context,
                        "com.google.android.gms.ads.ChimeraNativeAdViewDelegateCreatorImpl", NativeAdViewDelegateCreatorStub::asInterface)
                        .createNativeAdViewDelegate(wrappedContext, wrappedAdView, wrappedContainer, 231700000));
            } catch (ServiceException | RemoteException | NullPointerException e) {
                // On each failure, the broker's error reporter is replaced with one for this
                // context, and that reporter then records the exception under this call site's
                // tag.
                ClientApiBroker.setErrorReporter(this.client, ErrorReporters.forContext(this.context));
                ClientApiBroker.getErrorReporter(this.client).report(e, "ClientApiBroker.createNativeAdViewDelegate");
                delegate = null;
            }
        } else {
            // With the flag off, no remote loading happens; the broker's factory builds the
            // delegate from the same context and views.
            delegate = ClientApiBroker.getNativeAdViewDelegateFactory(this.client).create(this.context, this.frameLayout, this.containerView);
        }
        return delegate;
    }
}
