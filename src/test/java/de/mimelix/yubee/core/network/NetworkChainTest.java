/*
 * Runs services made by ServiceFactory against the local backend, which is started before each
 * test. The cookie test checks the shared COOKIES store twice: once after an answer sets the
 * cookie, and once when a preset cookie must survive. The error test checks how a 404 surfaces,
 * and the last test checks that a service can declare a Single return type.
 */
package de.mimelix.yubee.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.mimelix.yubee.core.errors.ServiceException;
import de.mimelix.yubee.dto.VehicleModel;
import de.mimelix.yubee.evapi.repository.trip.TripApi;
import de.mimelix.yubee.evapi.repository.vehicle.VehicleApi;
import io.reactivex.Single;
import java.io.IOException;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;
import retrofit2.http.GET;

/** The client chain against the local backend: headers and affinity cookie, and HTTP errors through ErrorHandler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkChainTest {

    @Before
    public void pointAtLocalBackend() throws IOException {
        LocalBackend.start();
    }

    @Test
    public void affinityCookieIsStoredFromTheAnswerAndSentBack() {
        VehicleApi api = ServiceFactory.INSTANCE.create(VehicleApi.class);
        // Cleared so the request goes out without a cookie and the server sets one.
        LocalBackend.COOKIES.setAffinityCookie(null);
        api.getVehicles().blockingFirst();
        // the server derives the cookie from the installationIdentifier header
        String expected = "affinity=" + Integer.toHexString(LocalBackend.INSTALLATION_ID.hashCode()) + "; Path=/";
        assertEquals(expected, LocalBackend.COOKIES.getAffinityCookie());

        // a request that carries a cookie gets none back, so the stored one stays
        LocalBackend.COOKIES.setAffinityCookie("affinity=kept");
        api.getVehicles().blockingFirst();
        assertEquals("affinity=kept", LocalBackend.COOKIES.getAffinityCookie());
    }

    @Test
    public void httpErrorReachesErrorHandler() {
        // Takes the first error the TestObserver recorded.
        Throwable error = ServiceFactory.INSTANCE.create(TripApi.class).getTrip("999").test().errors().get(0);
        assertTrue(error instanceof ServiceException);
        // The cast requires the ServiceException to keep retrofit's HttpException as its cause;
        // any other cause would fail with ClassCastException.
        assertEquals(404, ((HttpException) error.getCause()).code());
    }

    /**
     * Same endpoint as VehicleApi but declared as a Single, to show that the factory adapts that
     * return type too.
     */
    interface SingleVehicleApi {
        @GET("v1/vehicles")
        Single<List<VehicleModel>> getVehicles();
    }

    @Test
    public void serviceThatDeclaresASingleGetsItsAnswer() {
        // A non-empty list shows the body was parsed into VehicleModel objects.
        assertFalse(ServiceFactory.INSTANCE.create(SingleVehicleApi.class).getVehicles().blockingGet().isEmpty());
    }
}
