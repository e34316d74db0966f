/*
 * Butter Knife binder that finds the required grid view in the given source by its resource id and
 * stores it in the target's gridView field; unbind clears that field again.
 */
package com.jalriro.chess.link;

import android.view.View;

import butterknife.ButterKnife;

import com.origamilabs.library.views.StaggeredGridView;

public class ChessLinkActivity$$ViewBinder<T extends ChessLinkActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the source has no view with this id, and the quoted text
        // names the field in that error.
        view = finder.findRequiredView(source, 2131165325, "field 'gridView'");
        target.gridView = finder.castView(view, 2131165325, "field 'gridView'");
    }

    @Override public void unbind(T target) {
        target.gridView = null;
    }
}
