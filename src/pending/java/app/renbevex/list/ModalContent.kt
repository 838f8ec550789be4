/*
 * Shows a centered, horizontally padded column of three full-width text rows, and tapping a row
 * builds one ModalViewModel.ModalState and passes it to viewModel.handle. The camera row sends a
 * ConfirmState carrying activityName. The gallery row sends a ColorState with an orange color and
 * the action_sheet text. The email row sends an ImageState with an illustration drawable and the
 * same text. Each state calls fragment.requireContext() inside its click lambda, so the context is
 * read when the row is tapped, not during composition.
 */
package app.renbevex.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import theme.tokens.AppTheme
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.mobilecustomization.components.compose.onClick

/**
 * Column of three tappable options separated by dividers.
 */
@Composable
fun ModalContent(fragment: SalesObjectFragment, activityName: String, viewModel: ModalViewModel) {
    Column (
        modifier = Modifier
            .padding(horizontal = AppTheme.colors.spacing.contentHorizontal),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here: onClick comes before padding, so the modifier it adds wraps
        // the padded area as well as the text, and fillMaxWidth comes last so the row spans the
        // column.
        Text(
            text = stringResource(id = R.string.import_from_camera),
            style = AppTheme.typography.body,
            modifier = Modifier
                .onClick {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // at the moment of the tap.
                    viewModel.handle(
                        ModalViewModel.ModalState.ConfirmState(
                            activityName,
                            fragment.requireContext()
                        )
                    )
                }
                .padding(
                    horizontal = AppTheme.colors.spacing.itemHorizontal,
                    vertical = AppTheme.colors.spacing.itemVertical
                )
                .fillMaxWidth(1f),
        )
        // Dividers sit only between rows, so three rows get two dividers.
        Divider()
        // This row's label is a gallery import, but its tap sends a ColorState: colorStringResId
        // receives an R.color id and textStringResId an R.string id.
        Text(
            text = stringResource(id = R.string.import_photo_from_gallery),
            style = AppTheme.typography.body,
            modifier = Modifier
                .onClick {viewModel.handle(
                    ModalViewModel.ModalState.ColorState(
                        colorStringResId = R.color.performance_color_orange,
                        textStringResId = R.string.action_sheet,
                        fragment.requireContext()
                    )
                )}
                .padding(
                    horizontal = AppTheme.colors.spacing.itemHorizontal,
                    vertical = AppTheme.colors.spacing.itemVertical
                )
                .fillMaxWidth(1f),
        )
        Divider()
        // This row's label is an email import, but its tap sends an ImageState, and
        // imageStringResId receives an R.drawable id.
        Text(
            text = stringResource(id = R.string.import_from_email),
            style = AppTheme.typography.body,
            modifier = Modifier
                .onClick {viewModel.handle(
                    ModalViewModel.ModalState.ImageState(
                        imageStringResId = R.drawable.promotion_illustration,
                        textStringResId = R.string.action_sheet,
                        fragment.requireContext()
                    )
                )}
                .padding(
                    horizontal = AppTheme.colors.spacing.itemHorizontal,
                    vertical = AppTheme.colors.spacing.itemVertical
                )
                .fillMaxWidth(1f),
        )
    }
}
