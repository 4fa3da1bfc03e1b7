/*
 * Holds the views of one history row and reacts to taps on the whole row or on its delete icon. A
 * tap finds the row's adapter position and hands off to the TextHistoryListActivity that is the
 * adapter's listener. Tapping the delete icon opens a confirmation dialog that loads a native ad
 * into its own body and hides the activity's ad containers. Its positive button carries a
 * HistoryItemDeleteListener for that position. Tapping elsewhere copies the entry's six fields
 * from AppConfig.history into static AppConfig fields and then starts TextHistoryActivity.
 */
package app.ads;

import adclient.ClientApiFactory;
import all.language.translator.hub.armeniantofinnishtranslator.R;
import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryListActivity;

import android.content.Intent;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.MediationAdapterCreator;

import java.util.ArrayList;

import ads.AdRequestBuilder;
import ads.AdRequest;
import adapi.NativeAdLoader;
import adclient.AdLoaderBuilder;
import adclient.AdLoaderBuilderTask;
import adclient.ClientRegistry;
import adclient.StubAdLoader;
import adclient.StubAdLoaderDelegate;
import dialogs.DialogBuilder;
import dialogs.DialogParams;
import recycler.RecyclerHolder;
import kotlin.jvm.internal.Intrinsics;
public final class HistoryViewHolder extends RecyclerHolder implements View.OnClickListener {
    public final TextView sourceText;
    public final TextView targetText;
    /**
     * HistoryAdapter writes each entry's label here; the view is looked up by the id history_date.
     */
    public final TextView deleteButton;
    public final TextView directionText;
    /**
     * Gives access to the adapter's listener at tap time, so a listener set after the holder was
     * created is still used.
     */
    public final HistoryAdapter owner;

    public HistoryViewHolder(HistoryAdapter owner, View view) {
        super(view);
        this.owner = owner;
        View sourceView = view.findViewById(R.id.history_source_text);
        Intrinsics.checkNotNullExpressionValue(sourceView, "findViewById(...)");
        sourceText = (TextView) sourceView;
        View targetView = view.findViewById(R.id.history_target_text);
        Intrinsics.checkNotNullExpressionValue(targetView, "findViewById(...)");
        targetText = (TextView) targetView;
        View moreView = view.findViewById(R.id.history_delete);
        Intrinsics.checkNotNullExpressionValue(moreView, "findViewById(...)");
        // The icon is not kept as a field. It only needs this holder as its click listener, and
        // onClick tells it apart by its view id.
        View moreButton = (ImageView) moreView;
        View deleteView = view.findViewById(R.id.history_date);
        Intrinsics.checkNotNullExpressionValue(deleteView, "findViewById(...)");
        deleteButton = (TextView) deleteView;
        View directionView = view.findViewById(R.id.history_direction);
        Intrinsics.checkNotNullExpressionValue(directionView, "findViewById(...)");
        directionText = (TextView) directionView;
        view.setOnClickListener(this);
        // The row and the icon share one listener, so onClick branches on view.getId() rather than
        // on the source object.
        moreButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With no listener on the adapter, every tap is a no-op.
        ItemListener listener = owner.listener;
        if (listener != null) {
            // A holder that is not attached to a RecyclerView has no position and is treated as
            // -1.
            RecyclerView recyclerView = ownerRecyclerView;
            int position;
            if (recyclerView == null) {
                position = -1;
            } else {
                position = recyclerView.getAdapterPositionInRecyclerView(this);
            }
            // A row with no adapter position (one being removed or rebound) ignores the tap.
            if (position == -1) {
                return;
            }
            // The listener is cast to TextHistoryListActivity, so any other ItemListener
            // implementation makes a tap throw ClassCastException.
            TextHistoryListActivity activity = (TextHistoryListActivity) listener;
            if (view.getId() == R.id.history_delete) {
                DialogBuilder builder = new DialogBuilder(activity, R.style.Theme_MaterialComponents_Light_Dialog_MinWidth);
                String title = activity.getResources().getString(R.string.delete_title);
                DialogParams params = builder.params;
                params.title = title;
                params.iconId = R.drawable.ic_delete;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // The inflated native_ad_dialog_view becomes the dialog body and is also the view
                // handed to NativeAdInflater below.
                View dialogView = params.view = layoutInflater.inflate(R.layout.native_ad_dialog_view, null);
                // Back presses and outside touches do not close the dialog, so it ends only
                // through one of its buttons.
                params.cancelable = false;
                // Both containers are lateinit properties; if either was never assigned, reading
                // it throws instead of hiding anything.
                View adTopContainer = activity.adTopViewContainer;
                if (adTopContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                adTopContainer.setVisibility(View.GONE);
                View adContainer = activity.adViewContainer;
                if (adContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                adContainer.setVisibility(View.GONE);
                String adUnitId = activity.getResources().getString(R.string.appmainNative);
                ClientApiFactory clientFactory = ClientRegistry.instance.clientFactory;
                MediationAdapterCreator mediationAdapter = new MediationAdapterCreator();
                clientFactory.getClass();
                // Builds the loader for the appmainNative ad unit with the client factory
                // registered in ClientRegistry.
                AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(clientFactory, activity, adUnitId, mediationAdapter).run(activity, false);
                NativeAdInflater adBinder = new NativeAdInflater(dialogView, activity, 1);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Registers adBinder, wrapped, as the native ad listener. A RemoteException is
                    // only logged, and the dialog still opens.
                    loaderBuilder.setNativeListener(new NativeAdListenerWrapper(1, adBinder));
                } catch (RemoteException e) {
                    AdsLog.warning("Failed to add google native ad listener", e);
                }
                NativeAdLoader adLoader;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // If building fails, a NativeAdLoader around StubAdLoader is used instead, so
                    // loadAd below can still be called and the dialog is still shown.
                    adLoader = new NativeAdLoader(activity, loaderBuilder.build());
                } catch (RemoteException e) {
                    AdsLog.error("Failed to build AdLoader.", e);
                    StubAdLoaderDelegate stubDelegate = new StubAdLoaderDelegate();
                    adLoader = new NativeAdLoader(activity, new StubAdLoader(stubDelegate));
                }
                AdRequestBuilder requestBuilder = new AdRequestBuilder();
                // The ad request starts before the dialog is shown; the ad fills dialogView
                // whenever it arrives.
                adLoader.loadAd(new AdRequest(requestBuilder));
                String positiveText = activity.getResources().getString(R.string.delete_yes);
                // The position captured at tap time is given to the delete listener; it is not
                // looked up again when the button is pressed.
                HistoryItemDeleteListener deleteListener = new HistoryItemDeleteListener(activity, position);
                params.positiveButtonText = positiveText;
                params.positiveButtonListener = deleteListener;
                String negativeText = activity.getResources().getString(R.string.delete_no);
                HistoryDialogClickListener dialogListener = new HistoryDialogClickListener(activity, 2);
                params.negativeButtonText = negativeText;
                // The negative button gets a HistoryDialogClickListener tied to the same activity.
                params.negativeButtonListener = dialogListener;
                builder.create().show();
            } else {
                // The entry is handed over through static AppConfig fields rather than intent
                // extras, so all six must be set before TextHistoryActivity starts. Each value
                // goes through checkNotNull before it is stored.
                ArrayList history = AppConfig.history;
                Intrinsics.checkNotNull(history);
                // position comes from the adapter but indexes AppConfig.history, so that list must
                // hold the same entries in the same order as the adapter's items.
                String sourceText = ((HistoryEntry) history.get(position)).sourceText;
                Intrinsics.checkNotNull(sourceText);
                AppConfig.selectedSourceText = sourceText;
                ArrayList history1 = AppConfig.history;
                Intrinsics.checkNotNull(history1);
                String targetText = ((HistoryEntry) history1.get(position)).targetText;
                Intrinsics.checkNotNull(targetText);
                AppConfig.selectedTargetText = targetText;
                ArrayList history2 = AppConfig.history;
                Intrinsics.checkNotNull(history2);
                String sourceLanguage = ((HistoryEntry) history2.get(position)).sourceLanguage;
                Intrinsics.checkNotNull(sourceLanguage);
                AppConfig.selectedSourceLanguage = sourceLanguage;
                ArrayList history3 = AppConfig.history;
                Intrinsics.checkNotNull(history3);
                String targetLanguage = ((HistoryEntry) history3.get(position)).targetLanguage;
                Intrinsics.checkNotNull(targetLanguage);
                AppConfig.selectedTargetLanguage = targetLanguage;
                ArrayList history4 = AppConfig.history;
                Intrinsics.checkNotNull(history4);
                String sourceLanguageCode = ((HistoryEntry) history4.get(position)).sourceLanguageCode;
                Intrinsics.checkNotNull(sourceLanguageCode);
                AppConfig.selectedSourceLanguageCode = sourceLanguageCode;
                ArrayList history5 = AppConfig.history;
                Intrinsics.checkNotNull(history5);
                String targetLanguageCode = ((HistoryEntry) history5.get(position)).targetLanguageCode;
                Intrinsics.checkNotNull(targetLanguageCode);
                AppConfig.selectedTargetLanguageCode = targetLanguageCode;
                Intent intent = new Intent(activity, TextHistoryActivity.class);
                // With CLEAR_TOP, an existing TextHistoryActivity in the task has the activities
                // above it finished, instead of a second copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                // Runs on the list activity right after the start request, once the AppConfig
                // fields already hold the selected entry.
                activity.onHistoryItemOpened();
            }
        }
    }
}
