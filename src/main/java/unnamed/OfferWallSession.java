/*
 * A growing list of campaign details. getAdDetails returns the live list, so clear and
 * addAdDetails change what earlier callers hold.
 */
package unnamed;

import com.startapp.android.publish.model.AdDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The campaigns an offer wall shows.
 */
public class OfferWallSession {
    private final List<AdDetails> adDetails = new ArrayList<AdDetails>();

    public void clear() {
        adDetails.clear();
    }

    public void addAdDetails(AdDetails details) {
        adDetails.add(details);
    }

    public List<AdDetails> getAdDetails() {
        return adDetails;
    }
}
