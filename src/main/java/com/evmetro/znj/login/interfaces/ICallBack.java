package com.evmetro.znj.login.interfaces;

/**
 * A callback that LoginManager holds for whoever sets it.
 */
public interface ICallBack {
}
