package com.dorratec.traceerasure.base;

/**
 * Marker for the presenters of the contracts.
 */
public interface IPresenter {
}
