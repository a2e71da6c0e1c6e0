/*
 * Downloads the attribute list from the server and replaces the locally stored attributes with it.
 * The constructor creates the GetAttrListRequest before execution, so onPreExecute can hand it to
 * the fragment's progress dialog. The response clears the attribute table and re-adds only the
 * items whose company ID matches the configured one. It then tells the fragment to refresh, record
 * the query time and close its dialog.
 */
package digital.dispatch.mobilebooker.task.booking;

import digital.dispatch.mbsqldatabasev2.MBAttribute;
import digital.dispatch.mbsqldatabasev2.MBAttributeDBHandling;
import digital.dispatch.mobilebooker.MainActivity;
import digital.dispatch.mobilebooker.MobileBookerApp;
import digital.dispatch.mobilebooker.booking.BookingDetailFragment;
import digital.dispatch.soaplibraryv2.requests.GetAttrListRequest;
import digital.dispatch.soaplibraryv2.responses.AttrListResponse;
import digital.dispatch.soaplibraryv2.responses.bean.AttributeItem;

import java.util.List;

import timber.log.Timber;

public class GetAttributesTask extends BaseBookingTask<Void, Void>
        implements GetAttrListRequest.IAttrResponseListener {

    MBAttributeDBHandling mAttrDb;

    public GetAttributesTask(BookingDetailFragment uiCallback) {
        super(uiCallback);
        request = new GetAttrListRequest(this, this);
        mAttrDb = MobileBookerApp.dbComponent().provideMBAttributeDB();
    }

    @Override
    protected void onPreExecute() {
        // Overrides the base onPreExecute without calling super, so no connectivity check runs for
        // this task.
        BookingDetailFragment uiCallBack = wfUiCallback.get();
        if (uiCallBack != null) {
            uiCallBack.showProgressDialog(request);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        request.sendRequest("http://iis.com.dds.osp.itaxi.interface/", mConfigHelper.getUrl());
        return null;
    }

    @Override
    public void onResponseReady(AttrListResponse response) {
        List<AttributeItem> attributes = response.getList();
        Timber.d("Deleting existing attribute entries with server response");
        // Every stored attribute is deleted by its long and short name before inserting, so an
        // empty server list leaves the table empty.
        for (MBAttribute attr : mAttrDb.getAllAttributes()) {
            Timber.e("long name =" + attr.getAttrLongName());
            Timber.e("short name =" + attr.getAttrShortName());
            mAttrDb.deleteAttributeByContent(attr.getAttrLongName(),
                    attr.getAttrShortName());
        }

        for (AttributeItem item : attributes) {
            // The match ignores case, so a configured ID "abc" keeps items marked "ABC".
            if (item.companyId.equalsIgnoreCase(mConfigHelper.getCompId())) {
                mAttrDb.addAttribute(new MBAttribute(item.attrLN, item.attrSN));
            }
        }

        BookingDetailFragment uiCallback = wfUiCallback.get();
        if (uiCallback != null) {
            // The fragment's activity must be a MainActivity for the cast on the next step.
            uiCallback.attrUpdate();
            ((MainActivity) uiCallback.getActivity()).setQueryServerTime();
            uiCallback.dismissProgressDialog();
        }
    }

    @Override
    public void onErrorResponse(String errorString) {
        Timber.e(errorString);
        showGenericErrorMsg();
        // A server error response also records the query time, while onError does not.
        if(wfUiCallback.get() != null) {
            ((MainActivity) wfUiCallback.get().getActivity()).setQueryServerTime();
        }
    }

    @Override
    public void onError() {
        Timber.e("onError");
        showGenericErrorMsg();
    }
}
