/*
 * Android view model that passes all dealer-list work to its own DealerRepository, built with the
 * application. The cached list therefore lives as long as the view model does. getDealerList and
 * getDealerDetail read the repository's last successful result.
 */
package com.elnomex.help.dealer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elnomex.help.net.model.req.DealerListInputData;
import com.elnomex.help.net.model.res.DealerListOutputData;
import com.elnomex.help.utils.TLog;

import java.util.ArrayList;
import java.util.List;

public class DealerViewModel extends AndroidViewModel {

    private DealerRepository mRepo;
    private MutableLiveData<DealerListOutputData> mDealerOutputData = new MutableLiveData<>();

    private MutableLiveData<List<DealerListOutputData.DealerList>> mDealerList;

    public DealerViewModel(@NonNull Application application) {
        super(application);

        mRepo = new DealerRepository(application);
    }

    public LiveData<List<DealerListOutputData.DealerList>> reqList(DealerListInputData data) {
        TLog.d("setMarkers SIZE  MutableLiveDataMutableLiveDataMutableLiveData");
        // Each call starts a new request but returns the same LiveData, so an observer registered
        // once sees every later result.
        return mRepo.reqList(data);
    }

    public ArrayList<DealerListOutputData.DealerList> getDealerList() {
        return mRepo.getDealerList();
    }
    public DealerListOutputData.DealerList getDealerDetail(int pos) {
        return mRepo.getDealerDetail(pos);
    }
}
