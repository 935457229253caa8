/*
 * Serves FAQ keyword searches and rebuilds the FAQ search index in the background by delegating to
 * a support controller. Index building starts a dedicated handler thread, fetches FAQs from there,
 * and rebuilds only when the fetch reports a result other than FAQS_UNCHANGED.
 */
package app.platform;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.core.faq.search.FaqSearchIndex;

import java.util.ArrayList;

public class FaqIndexer implements FaqSearchIndex {

    com.helpshift.support.FaqController supportService;

    public FaqIndexer(com.helpshift.support.FaqController supportService) {
        this.supportService = supportService;
    }

    @Override
    public ArrayList search(String query) {
        // Every query runs in keyword mode, and the raw list comes back unchanged from the
        // controller.
        return supportService.search(query, com.helpshift.support.i_2.FaqSearchMode.KEYWORD_SEARCH);
    }

    @Override
    public void buildIndex() {
        // Each call creates and starts a new thread named for the index work.
        final HandlerThread handlerThread = new HandlerThread("HS-faqdm-index");
        handlerThread.start();
        // The setup runs on the new thread so that the no-argument Handlers built inside run()
        // attach to that thread's looper. Their callbacks then run there, not on the caller's
        // thread.
        new Handler(handlerThread.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Rebuilds the index once FAQs are loaded, unless the load reported that message code.
                Handler runIndexHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what != com.helpshift.support.t.FaqLoadCodes.FAQS_UNCHANGED) {
                            supportService.rebuildIndex();
                            // The hook is notified only after a rebuild has actually happened.
                            com.helpshift.support.f0.FaqIndexHook.onIndexRebuilt();
                        }
                    }
                };
                // This handler does not override handleMessage, so any message it receives is
                // dropped.
                Handler noOpHandler = new Handler();

                supportService.fetchFaqs(runIndexHandler, noOpHandler, null);
            }
        });
    }
}
