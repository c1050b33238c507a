/*
 * Fetches the dealer list from the server through RetroClient and publishes it through a single
 * MutableLiveData that every reqList call returns. Only a response whose resultCode equals
 * DEFINE.RESULT_CODE_SUCCESS replaces the cached list and sets the LiveData. A network error shows
 * a long toast, and other failures are dropped. getDealerList and getDealerDetail read the cached
 * list, which stays empty until a successful response arrives.
 */
package com.elnomex.help.dealer.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.elnomex.help.DEFINE;
import com.elnomex.help.R;
import com.elnomex.help.net.RetroBaseApiService;
import com.elnomex.help.net.RetroCallback;
import com.elnomex.help.net.RetroClient;
import com.elnomex.help.net.model.req.DealerListInputData;
import com.elnomex.help.net.model.res.DealerListOutputData;
import com.elnomex.help.utils.TLog;

import java.util.ArrayList;
import java.util.List;

public class DealerRepository {
    private Application application;
    private RetroBaseApiService mApiService;

    private MutableLiveData<DealerListOutputData> mutOutData = new MutableLiveData<>();

    DealerListOutputData outData = new DealerListOutputData();

    private MutableLiveData<List<DealerListOutputData.DealerList>> mutDealerLists = new MutableLiveData<>();


    private ArrayList<DealerListOutputData.DealerList> aryDealerLists = new ArrayList<>();

    public DealerRepository(Application app) {
        this.application = app;

        // getInstance runs before createBaseApi, so the service is built from a client set up with
        // the application.
        RetroClient.getInstance(application);
        mApiService = RetroClient.createBaseApi();
    }

    public MutableLiveData<List<DealerListOutputData.DealerList>> reqList(DealerListInputData data) {

        TLog.d("3 SET setMarkers SIZE reqList net server");

        // The call is asynchronous: the returned LiveData holds the previous list, or nothing,
        // until onSuccess sets a new value.
        RetroClient.call(mApiService.DealerList(data), new RetroCallback() {
            @Override
            public void onError(Throwable t) {
                String msg = application.getResources().getString(R.string.msg_ers_network_error);
                Toast.makeText(application.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int code, Object result) {
                DealerListOutputData outData = (DealerListOutputData) result;

                if (outData != null) {
                    if (outData.resultCode.equals(DEFINE.RESULT_CODE_SUCCESS)) {
                        // The response's list replaces the cached one rather than being merged
                        // into it, so earlier results are dropped.
                        aryDealerLists = outData.result_data;
                        mutDealerLists.setValue(aryDealerLists);
                    }
                }
            }

            @Override
            public void onFailure(int code) {

            }
        });

        return mutDealerLists;
    }

    public ArrayList<DealerListOutputData.DealerList> getDealerList() {
        return aryDealerLists;
    }
    public DealerListOutputData.DealerList getDealerDetail(int pos) {
        // Throws IndexOutOfBoundsException when pos is outside the cached list, for example any
        // pos while the list is still empty.
        return aryDealerLists.get(pos);
    }
}
