package com.ac.englishtoyorubatranslator.d;

import c.b.e.j;

import g.b_2;
import g.q.c_2;
import g.q.e_2;
import g.q.f_2;
import g.q.m;
import g.q.r;

/**
 * Two forms take the same language pair and text. The first fixes client=gtx, dt=t and UTF-8 in
 * and out in the path, and the second takes client and dt as arguments.
 */
public interface TranslateApi {
    @f_2("/translate_a/single?client=gtx&dt=t&ie=UTF-8&oe=UTF-8")
    b_2<j> translate(
            @r("sl") String sourceLang,
            @r("tl") String targetLang,
            @r("q") String text
    );

    @e_2
    @m("translate_a/single")
    b_2<j> translate(@c_2("client") String client,
                                  @c_2("dt") String dt,
                                  @c_2("sl") String sl,
                                  @c_2("tl") String tl,
                                  @c_2("q") String q);
}
