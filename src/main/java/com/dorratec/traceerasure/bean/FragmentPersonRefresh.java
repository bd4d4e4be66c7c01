/*
 * Carries one login flag, set once through either the factory or the constructor.
 */
package com.dorratec.traceerasure.bean;

public class FragmentPersonRefresh {

    public boolean login;

    public static FragmentPersonRefresh getInstance(boolean login){
        return new FragmentPersonRefresh(login);
    }

    public FragmentPersonRefresh(boolean login){
        this.login = login;
    }
}
