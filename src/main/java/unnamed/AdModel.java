package unnamed;

import com.startapp.android.publish.model.AdDetails;

import java.util.List;

/**
 * An ad's loading state, the reason of its last failure and the details the server gave for it.
 */
public class AdModel {
    public enum AdState { UN_INITIALIZED, READY }

    private AdState state = AdState.UN_INITIALIZED;
    private String errorMessage;
    private List<AdDetails> adDetails;

    public AdState getState() {
        return state;
    }

    public void setState(AdState state) {
        this.state = state;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<AdDetails> getAdDetails() {
        return adDetails;
    }

    public void setAdDetails(List<AdDetails> adDetails) {
        this.adDetails = adDetails;
    }
}
