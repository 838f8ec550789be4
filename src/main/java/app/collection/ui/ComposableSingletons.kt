/*
 * Holds composable lambdas for an add icon and four button labels, each built once when the object
 * initialises so every use shares the same instance. The sample collection card is a plain
 * composable lambda that wraps a hard-coded Collection in a Column.
 */
package app.collection.ui

import com.salesforce.chatter.R
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.easdk.impl.data.Permissions
import com.salesforce.easdk.impl.data.WaveUser
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.WaveFolderShareInput
import java.util.Date

object ComposableSingletons {
    /**
     * composableLambdaInstance takes an integer key, a tracked flag (false here) and the body. The
     * key must stay distinct among these lambdas.
     */
    val addIconComposable: ComposableLambda = composableLambdaInstance(-1499029880, false,
            @Composable {
                // The content description "Add" is a literal rather than a string resource, so it
                // is not localised.
                Icon(Icons.Filled.Add, "Add")
            })

    val primaryButtonComposable: ComposableLambda = composableLambdaInstance(716459467, false,
            @Composable {
                // The label is resolved through stringResource each time the lambda composes, so
                // it follows the current configuration's locale.
                Text(stringResource(R.string.composable_singletons_text))
            })

    val secondaryButtonComposable: ComposableLambda = composableLambdaInstance(-821218814, false,
            @Composable {
                Text(stringResource(R.string.composable_singletons_text_3))
            })

    val tertiaryButtonComposable: ComposableLambda = composableLambdaInstance(1423664670, false,
            @Composable {
                Text(stringResource(R.string.composable_singletons_text_2))
            })

    val destructiveButtonComposable: ComposableLambda = composableLambdaInstance(60538407, false,
            @Composable {
                Text(stringResource(R.string.composable_singletons_text_4))
            })

    // Sample collection card shown inside a column
    val collectionCardComposable: @Composable () -> Unit = {
        Column(Modifier) {
            // The Collection is rebuilt with fresh Date() values each time the lambda runs, so the
            // card's dates change on every recomposition.
            showCollectionHeader(Collection(
                    "1",
                    "#000000",
                    "description",
                    true,
                    "label",
                    "",
                    Date(),
                    Permissions(true, true, true, true),
                    "",
                    WaveUser("1", "name", "profilePhotoUrl"),
                    Date(),
                    5,
                    emptyList<WaveFolderShareInput>(),
                    null
            ))
        }
    }
}
