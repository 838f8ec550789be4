/*
 * Wraps a single LensPresenter so it travels as one object.
 */
package app.events2

import com.salesforce.easdk.impl.ui.lens.LensPresenter

class LensPresenterHolder(val lensPresenter: LensPresenter)
