// Stand-in for Firebase Storage's task internals: its token providers and the storage reference.
package com.google.firebase.storage;

import java.util.concurrent.Callable;

import appcore.AppInstance;

public final class A_2 {
    public final Callable<String> q;
    public final Callable<String> r;
    public final Reference l;

    public A_2(Callable<String> q, Callable<String> r, AppInstance app) {
        this.q = q;
        this.r = r;
        l = new Reference(new Storage(app));
    }

    public static final class Reference {
        public final Storage b;

        public Reference(Storage b) {
            this.b = b;
        }
    }

    public static final class Storage {
        public final AppInstance a;

        public Storage(AppInstance a) {
            this.a = a;
        }
    }
}
