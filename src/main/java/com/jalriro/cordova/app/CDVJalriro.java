/*
 * Answers the Cordova action "getAppHome" by loading an item list through the injected controller
 * and replying once to the stored CallbackContext. loadAppHome stores the context, and any list
 * already loaded, in the base class's callback store under the action and the callback id. It then
 * registers a load callback and starts the load with that id. On a result, sendAppHomeResult
 * builds a JSON object and sends OK; on an error, sendAppHomeError falls back to the stored list
 * if it has items, otherwise it sends an ERROR message. After sending, the stored entries for that
 * id are removed.
 */
package com.jalriro.cordova.app;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AbstractLoadCallback;
import unnamed.AppHomeControllerI;
import unnamed.ItemList2;
import unnamed.ItemModel;
import unnamed.ItemWrapper;
import unnamed.NetError;
import unnamed.RequestKey;

/**
 * API
 *
 */
public class CDVJalriro extends CDVJalriroPlugin {
    
    /**
     * Stays null until the object graph injects it; loadAppHome dereferences it without a check.
     */
    @Inject
    AppHomeControllerI appHomeController = null;
    
    public CDVJalriro() {
    }

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) {
        // Returning true tells Cordova the action was recognized; the reply comes later through
        // the stored context. Every other action goes to the base class, which returns false.
        if (action.equals("getAppHome")) {
            loadAppHome(data, callbackContext);
            
            return true;
        }
        
        return super.execute(action, data, callbackContext);
    }
    
    @SuppressWarnings("unchecked")
    private void loadAppHome(JSONArray data, final CallbackContext callbackContext) {
        // The context is stored before the load starts because the callback only receives a
        // RequestKey, and it finds the context again by action and callback id.
        storeCallback("callbackContext", callbackContext, "getAppHome", callbackContext.getCallbackId());
        
        // A new callback is added on each call.
        appHomeController.addCallback(new AbstractLoadCallback<RequestKey, ItemList2>() {
            @Override
            public void onResult(RequestKey key, ItemList2 itemList) {
                super.detach(appHomeController);
                
                sendAppHomeResult(key, itemList);
            }

            @Override
            public void onError(RequestKey key, NetError error) {
                super.release(appHomeController);
                
                sendAppHomeError(key, error);
            }
        });
        
        // keep the already loaded app home as a fallback in case the request fails
        ItemList2 itemList = appHomeController.getResult();
        // A list without items is not stored, so on error sendAppHomeError finds null and sends
        // the error message instead.
        if (itemList.hasItems()) {
            storeCallback("appHome", itemList, "getAppHome", callbackContext.getCallbackId());
        }
        
        // The load carries the same callback id that keys the stored entries, and the result's
        // request key gives it back.
        appHomeController.load(callbackContext.getCallbackId());
    }
    
    /**
     * Only items with an entry are sent, as an object keyed by item label; two items with the same
     * label leave only the later one.
     */
    private void sendAppHomeResult(RequestKey key, ItemList2 appHome) {
        try {
            // build result
            JSONObject result = new JSONObject();
            JSONObject jsonItems = new JSONObject();
            for (int i = 0; i < appHome.getItems().size(); i++) {
                ItemModel item = appHome.getItem(i);
                if (!item.hasEntries()) {
                    continue;
                }
                
                // Each kept item becomes an object with four fields copied from its wrapper.
                JSONObject jsonItem = new JSONObject();
                
                ItemWrapper wrapper = item.getWrapper();
                jsonItem.put("category", wrapper.getCategory());
                jsonItem.put("identifier", wrapper.getIdentifier());
                jsonItem.put("name", wrapper.getName());
                jsonItem.put("source", wrapper.getSource());
                
                String key_c = item.getLabel();
                jsonItems.put(key_c, jsonItem);
            }
            result.put("appHome", jsonItems);
            
            // return AppHome
            PluginResult r = new PluginResult(PluginResult.Status.OK, result);
            // The context is found by the callback id carried in the result key; if nothing is
            // stored under it, the call below throws and the catch only prints the trace.
            CallbackContext callbackContext = (CallbackContext) fetchCallback("callbackContext", "getAppHome", key.getCallbackId());
            callbackContext.sendPluginResult(r);
            // Removing the callback-id entry drops both the stored context and any fallback list
            // stored for it.
            removeCallback("getAppHome", key.getCallbackId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendAppHomeError(RequestKey key, NetError error) {
        // This is the list stored by loadAppHome before the load started; if it has items, the
        // caller still gets an OK reply built from it.
        ItemList2 appHome = (ItemList2) fetchCallback("appHome", "getAppHome", key.getCallbackId());
        if (appHome != null && appHome.hasItems()) {
            sendAppHomeResult(key, appHome);       
        } else {
            // return Error
            String message = String.format("Error %s: %s", error.getCode(), error.getDescription());
            PluginResult r = new PluginResult(PluginResult.Status.ERROR, message);
            CallbackContext callbackContext = (CallbackContext) fetchCallback("callbackContext", "getAppHome", key.getCallbackId());
            callbackContext.sendPluginResult(r);
            removeCallback("getAppHome", key.getCallbackId());
        }
    }

}
