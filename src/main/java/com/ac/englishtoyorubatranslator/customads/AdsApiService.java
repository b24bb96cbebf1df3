package com.ac.englishtoyorubatranslator.customads;

import e.b0;

import g.q.m;

// Used for Ads requests
public interface AdsApiService {

    //Get AdsSettings
    @g.q.j("Content-Type: application/json")
    @m("Application/getAdsSettings")
    g.b_2<c.b.e.j> setAdsSetting(@g.q.a_2 b0 body);

    //Set hit of app
    @g.q.j("Content-Type: application/json")
    @m("AP/incrementAppClick")
    g.b_2<c.b.e.j> setHitApp(@g.q.a_2 b0 body);
}
