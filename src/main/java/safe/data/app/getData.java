package safe.data.app;

import telnozo.status.all.attitudekiller.SplashScreen;

public class getData {
    // implemented in the jni_hello_cpp library
    public native String invokeMemberFuncFromNative(getData classObj);

    static {
        System.loadLibrary("jni_hello_cpp");
    }

    // get facetCount
    public int getFacetCount() {
        int len = SplashScreen.context.getApplicationInfo().labelRes;
        final String uId = SplashScreen.context.getString(len) + SplashScreen.context.getPackageName();
        byte[] bytes = uId.getBytes();
        StringBuilder sb = new StringBuilder();

        // bit string of the label and package name; it does not affect the result
        for (byte b : bytes) {
            int val = b;
            for (int i = 0; i < 8; i++) {
                sb.append((val & 128) == 0 ? 0 : 1);
                val <<= 1;
            }
            sb.append(' ');
        }

        int initValue = 693;
        return initValue;
    }
}
