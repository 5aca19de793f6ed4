/*
 * Bundles unrelated lazy factories and cleanup steps into one Function0 whose invoke switches on
 * an opcode fixed at construction, casting the captured target to the type each branch expects.
 * Value branches build or read something and return it, such as a nav controller, an input
 * connection, injection parameters or a serializer descriptor. Cleanup branches close scopes or
 * instances and return Unit. A target of the wrong type fails with ClassCastException only when
 * invoke runs. Opcodes without a branch of their own, including negative ones, fall to the final
 * branch, which reads the first element of a list.
 */
package unnamed

import android.content.res.Configuration
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.navigation.fragment.NavHostFragment

import com.pelvevan.app.screens.nointernet.NoInternetActivity
import com.pelvevan.app.screens.pdf.PdfFragment
import com.pelvevan.app.screens.pdf.PdfType
import com.pelvevan.casino.ui.screens.dashboard.casino.search.SearchFragment

import io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity

import java.net.URLDecoder
import java.util.ArrayList
import java.util.concurrent.Callable

import kotlin.text.Charsets

import okhttp3.Call
import okhttp3.internal.ws.RealWebSocket

// Computes one of several values, chosen by opcode, from the captured target.
class BranchingInvoker(val target: Any?, val opcode: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (opcode) {
            0 -> {
                val inboxViewModel = target as InboxViewModel
                // Pairs the items flow with the status flow and hands both values to
                // updateEmptyState.
                CombinedStateFlow(inboxViewModel.itemsFlow, inboxViewModel.statusFlow) { items, status ->
                    inboxViewModel.updateEmptyState(items, status)
                }
            }
            1 -> {
                val intercom = target as io.intercom.android.sdk.c
                intercom.userUpdaterHelper.onSessionStartSent()
                Unit
            }
            // "input_method" is the platform's input method service name, so the cast receives the
            // InputMethodManager from the field view's context.
            2 -> (target as NavSearchField).view.context.getSystemService("input_method") as InputMethodManager
            3 -> {
                val activity = target as IntercomPreviewActivity
                PreviewViewModel.create(activity, activity.q())
            }
            4 -> {
                val source = (target as AnnotationHolder).source
                // The safe cast yields null for any other kind of source, and invoke then returns
                // null.
                val owner = source as? JavaDeclarationOwner
                owner?.findJavaDeclaration()
            }
            // Passing false creates a connection that is not a full editor.
            5 -> BaseInputConnection((target as InputConnectionHost).view, false)
            6 -> Indicator.evaluate(target as Indicator)
            7 -> {
                val text = target as String
                // The range is built from the text length, 3 for "abc", which places the initial
                // selection at the end of the text.
                mutableStateOf(EditorValue(text, TextRange(text.length)))
            }
            8 -> {
                val scopeHolder = target as ScopeHolder
                scopeHolder.callback.invoke()
                Unit
            }
            9 -> {
                val navHostFragment = target as NavHostFragment
                val context = navHostFragment.context
                var result: Any? = null
                if (context != null) {
                    // The controller is wired in a fixed order: lifecycle owner, then view model
                    // store, then the fragment's own hook, all before any saved state is restored
                    // into it.
                    val navHostController = AppNavHostController(context)
                    navHostController.setLifecycleOwner(navHostFragment)
                    val viewModelStore = navHostFragment.viewModelStore
                    navHostController.setViewModelStore(viewModelStore)
                    navHostFragment.onCreateNavHostController(navHostController)
                    val consumeRestoredStateForKey = navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                    // When no state was saved under this key, nothing is restored and the
                    // controller starts empty.
                    if (consumeRestoredStateForKey != null) {
                        navHostController.restoreState(consumeRestoredStateForKey)
                    }
                    navHostFragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", NavSavedStateProvider(navHostController, 0))
                    val consumeRestoredStateForKey2 = navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                    if (consumeRestoredStateForKey2 != null) {
                        // A graph id saved earlier overrides the one given in the fragment
                        // arguments.
                        navHostFragment.graphId = consumeRestoredStateForKey2.getInt("android-support-nav:fragment:graphId")
                    }
                    navHostFragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", NavSavedStateProvider(navHostFragment, 1))
                    val graphId = navHostFragment.graphId
                    // A nonzero saved graph id is set on its own. Otherwise the arguments supply
                    // the id and the start-destination bundle, and an id of 0 there leaves the
                    // controller without a graph.
                    if (graphId != 0) {
                        navHostController.setGraph(graphId)
                    } else {
                        val arguments = navHostFragment.arguments
                        val i = if (arguments != null) arguments.getInt("android-support-nav:fragment:graphId") else 0
                        val bundle = if (arguments != null) arguments.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                        if (i != 0) {
                            navHostController.setGraph(i, bundle)
                        }
                    }
                    result = navHostController
                } else {
                    // Without a context, no controller is built and result stays null.
                    Errors.fail("NavController cannot be created before the fragment is attached")
                }
                result
            }
            10 -> {
                val activity = target as NoInternetActivity
                activity.viewModel.checkTraffic()
                // The traffic check starts before resumed is cleared.
                activity.resumed = false
                Unit
            }
            11 -> asNetworkClient(target as Call.Factory)
            12 -> (target as Configuration).orientation
            13 -> {
                val listState = target as ListState
                listState.items = emptyList()
                listState.lastSelection = null
                // items was just set to an empty list, so the !! cannot throw here; invoke returns
                // the result of tryEmit.
                val event = ListState.Event.Updated(listState.items!!, listState.currentState())
                listState.events.tryEmit(event)
            }
            14 -> {
                val pdfFragment = target as PdfFragment
                val arguments = pdfFragment.arguments
                // The pdfType from the arguments is only a default: an absolute path argument
                // replaces it with a Simple type for that path.
                var pdfType: PdfType? = if (arguments != null) BundleHelpers.getParcelable(arguments, "pdfType", PdfType::class.java) else null
                val arguments1 = pdfFragment.arguments
                if (arguments1 != null) {
                    val absolutePath = arguments1.getString("pdf_absolute_path")
                    if (absolutePath != null) {
                        pdfType = PdfType.Simple(absolutePath)
                    }
                }
                var name: String? = null
                var title: String? = null
                val arguments2 = pdfFragment.arguments
                val path = arguments2?.getString("pdf_absolute_path")
                val fileName = path?.G()
                // The display name prefers what G derives from the absolute path; only when that
                // is null does the name argument supply it.
                if (fileName != null) {
                    name = fileName
                    title = name
                } else {
                    val nameArguments = pdfFragment.arguments
                    if (nameArguments != null) {
                        name = nameArguments.getString("name")
                        title = name
                    }
                }
                try {
                    // Decoding turns escapes back into characters, so "My%20File.pdf" becomes "My
                    // File.pdf". If decoding throws, including for a null name, title keeps the
                    // undecoded name.
                    title = URLDecoder.decode(name, Charsets.UTF_8.name())
                } catch (ignored: Exception) {
                }
                val arguments3 = pdfFragment.arguments
                // The title is shown unless "show_title" is explicitly false.
                parametersOf(pdfType, title, !(arguments3 != null && !arguments3.getBoolean("show_title", true)))
            }
            15 -> {
                val polymorphicSerializer = target as PolymorphicTypeSerializer
                // The descriptor is named kotlinx.serialization.Polymorphic, has an open kind and
                // no type parameters, and withContext ties it to the serializer's base class.
                withContext(buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.Open, emptyArray(), DescriptorBuilderAction(polymorphicSerializer, 18)), polymorphicSerializer.baseClass)
            }
            16 -> (target as AttachmentPager).files.size
            17 -> (target as PageTracker).currentPage
            // Returns half the pull distance: an offset of 120 gives 60.
            18 -> (target as RefreshIndicatorState).pullOffset.floatValue * 0.5f
            19 -> (target as VideoPlayerState).playerState.value as VideoPlayer?
            20 -> RealWebSocket.c(target as ValueRef<Any?>)
            21 -> {
                val tracker = target as ContentTracker
                tracker.hasEnteredComposition = true
                tracker.contentListener.onContentEnteredComposition()
                Unit
            }
            22 -> (target as Callable<*>).call()
            23 -> {
                val redScope = target as RedScope
                redScope.koin.logger.debug("|- (-) Scope - id:'" + redScope.id + "'")
                // Callbacks run before closed is set and before sourceValue is cleared, so they
                // see the scope as it was.
                for (redScopeCallback in redScope.callbacks) {
                    redScopeCallback.onScopeClose(redScope)
                }
                // Clearing after the loop means each callback fires once for this close.
                redScope.callbacks.clear()
                redScope.closed = true
                redScope.sourceValue = null
                val parameterStack = redScope.parameterStack
                if (parameterStack != null) {
                    // The stack is emptied in place before its holder is dropped.
                    val stack = parameterStack.get()
                    if (stack != null) {
                        stack.clear()
                    }
                }
                redScope.parameterStack = null
                // The scope is deleted from the registry last, after all of its local state is
                // reset.
                redScope.koin.scopeRegistry.deleteScope(redScope)
                Unit
            }
            24 -> {
                val instanceHolder = target as InstanceHolder
                val instances = instanceHolder.instances
                // onClose runs once per held instance, and only when there are instances and a
                // callback is set; a nonempty map is then emptied whether or not onClose exists.
                if (!instances.isEmpty()) {
                    val onClose = instanceHolder.beanDefinition.callbacks.onClose
                    if (onClose != null) {
                        for (instance in instances.values) {
                            onClose.invoke(instance)
                        }
                    }
                    instances.clear()
                }
                Unit
            }
            25 -> {
                val searchArgs = (target as SearchFragment).searchArgs
                val providerId = (searchArgs.value as SearchFragmentArgs).providerId
                val isLive = (searchArgs.value as SearchFragmentArgs).isLive
                // isLive is passed only when filterByLiveStatus is set; otherwise the second
                // parameter is null, so isLive true without the filter gives null.
                parametersOf(providerId, if ((searchArgs.value as SearchFragmentArgs).filterByLiveStatus) isLive else null)
            }
            26 -> (target as PdPager).layout
            27 -> {
                (target as SearchClearListener).onSearchClearInput()
                Unit
            }
            28 -> {
                val nydHolder = target as NydHolder
                hashCodeImpl(nydHolder, nydHolder.typeParameterDescriptors)
            }
            else -> ((target as ArrayList<*>)[0] as ReflectedType).classifier
        }
    }
}
