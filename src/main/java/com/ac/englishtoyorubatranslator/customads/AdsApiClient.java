package com.ac.englishtoyorubatranslator.customads;

import g.m;

// Use Http request for Ads
public class AdsApiClient {
    public static String BASEURLADS="http://203.0.113.10:3004/";

    static AdsApiService callAdssettingApiServices(){
        e.i0.a_2 interceptor = new e.i0.a_2();
        interceptor.a(e.i0.a_2.a_3.NONE);

        m.b_2 mb2 = new m.b_2();
        mb2.a(g.p.a.a_2.a());
        mb2.a(BASEURLADS);
        m retrofit = mb2.a();
        return retrofit.a(AdsApiService.class);
    }
}
