/*
 * Gives callers one entry point to the dealers data through the DAO of the DataSource singleton.
 * Read methods pass straight through and return Room LiveData. Insert, favorite update and
 * delete-all are handed to AsyncTask subclasses, because Room rejects synchronous writes on the
 * main thread. AsyncTask.execute queues tasks on one serial executor, so a deleteAll issued before
 * an insert finishes first. The full dealer list is queried once, in the constructor, and that
 * result is shared by every caller.
 */
package com.elnomex.help.db;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elnomex.help.utils.TLog;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class DataRepository{
    private DataHelper dataHelper;
    private LiveData<List<DealerTable>> dealers;

    public DataRepository(Application application) {
        dataHelper = DataSource.getDatabase(application).dataHelper();
        dealers = dataHelper.getAllDealers();
        Log.d("TLOG","DataRepository");
    }

    /**
     * Returns the LiveData built in the constructor instead of running a new query, so all
     * observers share one stream ordered by near_you_mile.
     */
    public LiveData<List<DealerTable>> getAllDealers(){
        Log.d("TLOG","DataRepository getAllDealers");
        return dealers;
    }
    /**
     * Each find call below creates a separate LiveData query, so a caller searching again must
     * observe the newly returned object.
     */
    public LiveData<List<DealerTable>> getFindState(String state) { return dataHelper.getFindState(state);}
    public LiveData<List<DealerTable>> getFindCity(String city) { return dataHelper.getFindCity(city);}
    public LiveData<List<DealerTable>> getFindStreet(String street) { return dataHelper.getFindStreet(street);}
    public LiveData<List<DealerTable>> getSelectStateName(String nationCd) { return dataHelper.getSelectStateName(nationCd);}
    public LiveData<List<DealerTable>> getFindAll(String location_name, String zipCode, String state, String city, String street) { return dataHelper.getFindAll(location_name,zipCode,state,city,street);}
    public LiveData<List<DealerTable>> getFindZipCode(String zipCode){ return dataHelper.getFindZipCode(zipCode);}
    public LiveData<List<DealerTable>> getFindName(String location_name){ return dataHelper.getFindName(location_name);}


    // Returns at once; the LiveData gets the number of inserted rows when the background insert ends
    public LiveData<Integer> insert(List<DealerTable> dealer) throws ExecutionException, InterruptedException {
        Log.d("TLOG","DataRepository insert");
        // Rows are inserted one by one without a transaction, so a failure keeps the earlier rows.
        MutableLiveData<Integer> data = new MutableLiveData<>();
        // The anonymous subclass sets the value in onPostExecute, which runs on the main thread
        // where setValue is allowed. It fires only after doInBackground returns, so a failed
        // insert leaves the LiveData without a value. For example, a three-row list sets 3 and an
        // empty list sets 0.
        new InsertAsyncTask(dataHelper) {
            @Override
            protected void onPostExecute(Integer result) { data.setValue(result); }
        }.execute(dealer);
        return data;
    }

    public void updateFavoriteYn(int id, String yn) {
        new UpdateAsyncTask(dataHelper, id, yn).execute();
    }

    public void deleteAll() {
        new DeleteAsyncTask(dataHelper).execute();
    }

    public LiveData<Integer> getDealersTotal(){
        return dataHelper.getDealersTotal();
    }

    /**
     * Inserts the elements of the list in order and returns how many insert calls completed.
     */
    public class InsertAsyncTask extends AsyncTask<List<DealerTable>, Void, Integer> {
        private DataHelper dataHelper;
        InsertAsyncTask(DataHelper dataHelper){
            this.dataHelper = dataHelper;
        }
        @Override
        protected Integer doInBackground(final List<DealerTable>... params) {
            TLog.d("INSERT InsertAsyncTask doInBackground  >> "+params[0].size());
            int totalCnt = 0;
            // Only params[0] is read; any further lists passed to execute are ignored.
            for(int i=0;i<params[0].size();i++){
                TLog.d("state INSERT InsertAsyncTask >> "+params[0].get(i).state);
                TLog.d("state_txt INSERT InsertAsyncTask >> "+params[0].get(i).state_txt);
                TLog.d("state_txt_upper INSERT InsertAsyncTask >> "+params[0].get(i).state_txt_upper);
                this.dataHelper.insert(params[0].get(i));
                totalCnt++;
            }
            return totalCnt;
        }
    }


    /**
     * Holds the row id and flag for the background thread, since doInBackground receives no
     * arguments here.
     */
    private  static class UpdateAsyncTask extends AsyncTask<Void, Void, Void> {
        private DataHelper dataHelper;
        private int id;
        private String yn;

        private UpdateAsyncTask(DataHelper dataHelper, int id, String yn) {
            this.dataHelper = dataHelper;
            this.id = id;
            this.yn = yn;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            dataHelper.updateFavoriteYn(id, yn);
            return null;
        }
    }

    /**
     * Empties the table off the main thread; observers of the dealer LiveData then receive an
     * empty list.
     */
    private  static class DeleteAsyncTask extends AsyncTask<Void, Void, Void> {
        private DataHelper dataHelper;


        private DeleteAsyncTask(DataHelper dataHelper) {
            this.dataHelper = dataHelper;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            dataHelper.deleteAll();
            return null;
        }
    }
}
