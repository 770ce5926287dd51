/*
 * Lists the user fields for one ticket request type. The loader builds the presenter, and
 * onLoaderFinished then starts loadUserFields. getRequestType supplies the type read from the
 * intent. onFieldsLoaded adds the result to the fields list that the adapter shows. initViews must
 * create that list and the adapter before a load reports back.
 */
package com.altatro.custom.kf5;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.kf5.sdk.R;
import com.kf5.sdk.ticket.entity.UserField;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import strings.ByteStringLoader;

import adapter.UserFieldAdapter;

import loader.PresenterCacheLoader;
import loader.PresenterSupplier;

import loading.DataLoader;

import model.ModelFactory;

import mvp.PresenterActivity;

import presenter.OrderAttributePresenter;

import contract.OrderAttributeView;

public class CustomKFOrderAttributeActivity extends PresenterActivity<OrderAttributePresenter, OrderAttributeView> implements OrderAttributeView, View.OnClickListener {
    private ListView listView;
    /**
     * Shared with the adapter and only appended to, so notifyDataSetChanged shows what was added.
     */
    private List<UserField> fields;
    private UserFieldAdapter adapter;
    private ImageView backButton;

    @Override
    public int getRequestType() {
        Intent intent = getIntent();
        // Falls back to type 0 when the extra is missing.
        return intent.getIntExtra(ByteStringLoader.load(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void onLoadError(int statusCode, String message) {
        super.onLoadError(statusCode, message);
        showToast(message);
    }

    @Override
    public DataLoader<OrderAttributePresenter> createLoader(int id, Bundle args) {
        return new PresenterCacheLoader<>(this, new PresenterSupplier<OrderAttributePresenter>() {
            @Override
            public OrderAttributePresenter create() {
                // The supplier builds a presenter with the user field model whenever the loader
                // needs one.
                return new OrderAttributePresenter(ModelFactory.userFieldModel());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ˉʼ) {
            finish();
        }
    }

    @Override
    public void onFieldsLoaded(final List<UserField> userFields) {
        // The TimerTask only serves as a Runnable here: it is never scheduled on a timer, just run
        // on the UI thread so the adapter changes happen there.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Results are added to what is already shown, so two deliveries list the fields
                // twice.
                fields.addAll(userFields);
                adapter.notifyDataSetChanged();
            }
        };
        runOnUiThread(timerTask);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ˊˊ;
    }

    @Override
    protected void initViews() {
        super.initViews();
        backButton = (ImageView) findViewById(R.id.ˉʼ);
        backButton.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.ʽˊ);
        fields = new ArrayList<>();
        adapter = new UserFieldAdapter(activity, fields);
        listView.setAdapter(adapter);

    }

    @Override
    public void onLoaderFinished(DataLoader<OrderAttributePresenter> loader, OrderAttributePresenter data) {
        super.onLoaderFinished(loader, data);
        // The field load runs with the loading indicator shown.
        showLoading = true;
        presenter.loadUserFields();
    }

}
