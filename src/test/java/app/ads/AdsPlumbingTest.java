/*
 * Robolectric tests of the ad plumbing. They cover listener calls crossing binder proxies and
 * delegates, parcels read back after writing, lite loaders that report a failed load, and
 * initialization listeners. recorder builds a dynamic proxy that appends each method name to calls
 * and each argument to args, and every test then checks those lists after driving the code.
 * roundTrip writes a Parcelable into a fresh Parcel and reads it back through its CREATOR.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import adapi.AdError;
import adapi.AdEventListener;
import initialization.AdapterInitStatus;
import initialization.InitializationCompleteListener;
import initialization.InitializationResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsPlumbingTest {
   /**
    * Shared by every recorder proxy of one test. JUnit makes a new test instance for each test, so
    * both lists start empty.
    */
   private final List<String> calls = new ArrayList<>();
   private final List<Object> args = new ArrayList<>();

   /** A listener of the given type that records each call and its arguments. */
   private <T> T recorder(Class<T> type) {
      // The handler returns null for every method, so recorders only fit interfaces whose methods
      // return void or an object.
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
         calls.add(m.getName());
         // For a method without parameters, a is null, so its name is recorded but nothing is
         // added to args.
         if (a != null) args.addAll(Arrays.asList(a));
         return null;
      }));
   }

   private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
      Parcel parcel = Parcel.obtain();
      value.writeToParcel(parcel, 0);
      // Moves back to position 0, so createFromParcel reads from the first written value rather
      // than from the end of the data.
      parcel.setDataPosition(0);
      return creator.createFromParcel(parcel);
   }

   @Test
   public void proxyCallsReachTheStubsListenerThroughTheBinder() throws Exception {
      // The chain runs from the proxy through the binder to AdListenerDelegate, which calls the
      // recording AdEventListener.
      AdListener proxy = new AdListenerProxy(new AdListenerDelegate(recorder(AdEventListener.class)));
      proxy.onAdLoaded();
      proxy.onAdClicked();
      proxy.onAdFailedToLoad(3);
      proxy.onAdFailedToShowFullScreen(new AdInfoParcel(2, "No fill", "ads"));
      // Four calls give three names: onAdFailedToLoad(3) leaves no entry. The single onAdFailed
      // comes from the full-screen failure, as its AdError carries code 2.
      assertEquals(Arrays.asList("onAdLoaded", "onAdClicked", "onAdFailed"), calls);
      AdError error = (AdError) args.get(0);
      // The AdError's code, message and domain equal the AdInfoParcel's three fields, in the same
      // order.
      assertEquals("2 No fill ads", error.code + " " + error.message + " " + error.domain);

      // A local stub behind LiteSdkInfoProxy, so the metadata it returns crosses the proxy before
      // the test reads it.
      LiteSdkInfo info = new LiteSdkInfoProxy(new LiteSdkInfoStub() {
         public ParcelableMetadata getLiteSdkVersion() {
            return new ParcelableMetadata(23, 17, "lite", 99L);
         }

         public app.internal.AdapterCreator getAdapterCreator() {
            return null;
         }
      });
      ParcelableMetadata version = info.getLiteSdkVersion();
      // All four fields survive the crossing: major 23, minor 17, name lite and timestamp 99.
      assertEquals("23.17 lite 99", version.major + "." + version.minor + " " + version.name + " " + version.timestamp);
   }

   @Test
   public void parcelsReadBackWhatTheyWrote() {
      Bundle extras = new Bundle();
      extras.putString("k", "v");
      // The null domain, null contentKeyword, nested parcel and Bundle check that nulls and nested
      // values come back in place.
      AdRequestParcel request = roundTrip(new AdRequestParcel("id", 42L, new AdInfoParcel(1, "m", null), extras,
            "url", null, "pub", "extra"), AdRequestParcel.CREATOR);
      // Each field is read back in the order it was passed to the constructor, with null printing
      // as null.
      assertEquals("id 42 1 m null v url null pub extra", request.id + " " + request.timestamp + " "
            + request.requestInfo.code + " " + request.requestInfo.message + " " + request.requestInfo.domain + " "
            + request.extras.getString("k") + " " + request.contentUrl + " " + request.contentKeyword + " "
            + request.publisherId + " " + request.extraData);
      FlagsParcel flags = roundTrip(new FlagsParcel(true, false, true), FlagsParcel.CREATOR);
      assertEquals("true false true", flags.firstFlag + " " + flags.secondFlag + " " + flags.thirdFlag);
      StringPairParcel pair = roundTrip(new StringPairParcel("a", "b"), StringPairParcel.CREATOR);
      assertEquals("a b", pair.first + " " + pair.second);
      // A negative major and a null name are read back unchanged.
      ParcelableMetadata meta = roundTrip(new ParcelableMetadata(-1, 2, null, 7L), ParcelableMetadata.CREATOR);
      assertEquals("-1 2 null 7", meta.major + " " + meta.minor + " " + meta.name + " " + meta.timestamp);
   }

   @Test
   public void liteLoadersReportNotLoaded() throws Exception {
      // Both lite loaders report a failed load with argument 1, but only through the main looper.
      // Nothing is recorded before it is idled.
      LiteClientFactory factory = new LiteClientFactory();
      factory.setAdListener(recorder(AdListener.class));
      factory.createAdLoader().loadAd(null);
      LiteAdLoaderBroker broker = new LiteAdLoaderBroker();
      broker.setAdListener(recorder(AdListener.class));
      // checkLoadAd answers false at once, while its failure callback is still waiting on the
      // looper.
      assertEquals(false, broker.checkLoadAd(null));
      assertEquals(0, calls.size());
      // Running the posted tasks delivers the two onAdFailedToLoad calls, one from each loader.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(Arrays.asList("onAdFailedToLoad", "onAdFailedToLoad"), calls);
      assertEquals(Arrays.asList(1, 1), args);
   }

   @Test
   public void initializationNotifiesEveryListener() {
      List<InitializationResult> results = new ArrayList<>();
      // Each completion appends its InitializationResult, so the list size counts notifications.
      InitializationCompleteListener listener = results::add;
      MobileAdsInitializer initializer = new MobileAdsInitializer();
      // The context task is run by hand, before either startInitialization call.
      new ContextTaskRunnable(initializer, RuntimeEnvironment.getApplication(), null).run();
      initializer.startInitialization(RuntimeEnvironment.getApplication(), listener);
      initializer.startInitialization(RuntimeEnvironment.getApplication(), listener);
      // Both calls were answered without running the looper, one result each, so a second start
      // with the same listener is answered too.
      assertEquals(2, results.size());
      // The second result's first adapter status reads READY.
      assertEquals(AdapterInitStatus.State.READY, results.get(1).adapterStatuses.get(0).getInitializationState());
   }
}
