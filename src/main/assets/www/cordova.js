// cordova.exec for the app's Cordova stand-in: calls go to the native bridge _cordovaNative,
// results come back through cordova.callbackFromNative(callbackId, ok, message).
(function () {
    var callbacks = {};
    var nextId = 0;
    window.cordova = {
        exec: function (success, fail, service, action, args) {
            var callbackId = service + (nextId++);
            callbacks[callbackId] = { success: success, fail: fail };
            _cordovaNative.exec(service, action, callbackId, JSON.stringify(args || []));
        },
        callbackFromNative: function (callbackId, ok, message) {
            var callback = callbacks[callbackId];
            delete callbacks[callbackId];
            if (callback && (ok ? callback.success : callback.fail)) {
                (ok ? callback.success : callback.fail)(message);
            }
        }
    };
})();
