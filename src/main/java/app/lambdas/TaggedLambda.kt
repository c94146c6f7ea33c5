/*
 * Implements one two-argument function whose body is picked by an integer tag, so one class can
 * serve as many unrelated callbacks: composable entry points, saver functions that turn scroll,
 * text and carousel states into lists, coroutine context folds and serializer lookups. The tag is
 * fixed at construction, and each call passes two untyped arguments. Each branch casts those
 * arguments to the types it expects, so a mismatched argument throws ClassCastException. Branches
 * that draw UI return Unit, and the rest return a value.
 */
package app.lambdas

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializer
import top.talbelor.timtool.app.ui.MainScreen
import top.talbelor.timtool.app.ui.MainScreenPreview
import top.yukonga.miuix.kmp.basic.TopAppBarState
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils
import kotlin.reflect.KClass
import kotlin.reflect.KType

// Shared two-argument lambda; [tag] selects which body runs.
@Suppress("UNCHECKED_CAST")
class TaggedLambda(val tag: Int) : Function2<Any?, Any?, Any?> {
  constructor(arity: Int, tag: Int) : this(tag)
  /**
   * Tags 0 to 26 have their own branches. Any other tag, including a negative one, falls through
   * to the else branch, which expects a TopAppBarState.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when(tag) {
    0 -> {
      MainScreen(p1 as Composer, updateChangedFlags(1))
      Unit
    }
    1 -> {
      MainScreenPreview(p1 as Composer, updateChangedFlags(1))
      Unit
    }
    2 -> {
      // p1 is not read here. The state arrives as p2, and two of its values are returned as a
      // list, the shape a list saver stores.
      val state = p2 as LazyListState
      listOf(state.h(), state.i())
    }
    // Ignores both arguments and always returns a span of one cell.
    3 -> GridItemSpan(1)
    4 -> {
      val state = p2 as LazyGridState
      listOf(state.f(), state.g())
    }
    5 -> {
      val position = (p2 as LazyStaggeredGridState).c
      listOf(position.b, position.d)
    }
    6 -> {
      val position = p2 as TextFieldScrollerPosition
      // The second entry is saved as a Boolean that is true only for Orientation.Vertical, rather
      // than as the enum itself.
      listOf(
        (position.a as SnapshotMutableFloatStateImpl).a(),
        (position.f as SnapshotMutableStateImpl<*>).value as Orientation == Orientation.Vertical
      )
    }
    7 -> {
      val state = p2 as CarouselPagerState
      // The second entry is clamped to the range -0.5 to 0.5, so for example 0.8 is saved as 0.5.
      listOf(
        state.j(),
        state.k().coerceIn(-0.5f, 0.5f),
        (state.E as SnapshotMutableStateImpl<*>).value
      )
    }
    8 -> {
      val state = p2 as CarouselState
      val pagerState = state.a
      listOf(pagerState.j(), pagerState.k(), pagerState.m())
    }
    9 -> {
      val scope = p1 as SaverScope
      val value = p2 as TextFieldValue
      // The annotated text and the selection are each passed through SaversKt.a with their own
      // saver and the same scope. The selection is first rebuilt as a TextRange from value.b.
      arrayListOf<Any?>(
        SaversKt.a(value.a, SaversKt.a, scope),
        SaversKt.a(TextRange(value.b), SaversKt.p, scope)
      )
    }
    // Fold step over a context's elements: an empty accumulator becomes the element's string, and
    // each later element is appended after a comma, so "A" followed by B gives "A, B".
    10 -> (p1 as String).let { acc -> (p2 as CoroutineContext.Element).let { e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } }
    11 -> {
      // Combines two contexts so that the continuation interceptor stays last
      val context = p1 as CoroutineContext
      val element = p2 as CoroutineContext.Element
      var result: CoroutineContext = element
      // When the context held only the element's key, this is empty and the element alone is
      // returned.
      val removed = context.minusKey(element.key)
      if (removed !== EmptyCoroutineContext) {
        val interceptor = removed[ContinuationInterceptor.Key]
        if (interceptor == null) {
          result = removed + element
        } else {
          val left = removed.minusKey(ContinuationInterceptor.Key)
          // Example: a context of Job and Dispatcher plus Name gives Job + Name + Dispatcher, so
          // the interceptor stays at the end.
          result = if (left === EmptyCoroutineContext) {
            element + interceptor
          } else {
            left + element + interceptor
          }
        }
      }
      result
    }
    // Fold step: once any element is copyable, the accumulator stays true.
    12 -> (p1 as Boolean) || p2 is CopyableThreadContextElement<*>
    13 -> {
      val context = p1 as CoroutineContext
      val element = p2 as CoroutineContext.Element
      // Copyable elements are added as the result of copyForChild(); all others are added unchanged.
      if (element is CopyableThreadContextElement<*>) context.plus(element.copyForChild()) else context.plus(element)
    }
    14 -> p1 == p2
    // Counter step that ignores p2, so 3 becomes 4.
    15 -> (p1 as Int) + 1
    16 -> {
      val kClass = p1 as KClass<*>
      val types = p2 as List<KType>
      // Throws SerializationException when one of these types has no serializer.
      val serializers = types.map { serializer(it) }
      // If the class serializer cannot be built, this returns null instead of throwing.
      runCatching { serializer(kClass, serializers, false) }.getOrNull()
    }
    17 -> {
      val kClass = p1 as KClass<*>
      val types = p2 as List<KType>
      val serializers = types.map { serializer(it) }
      val serializer = runCatching { serializer(kClass, serializers, false) }.getOrNull()
      // Makes the found serializer accept null values. The result stays null when no serializer
      // was found.
      if (serializer != null) (serializer as KSerializer<Any>).nullable else null
    }
    18 -> {
      val composer = p1 as Composer
      val flags = p2 as Int
      // The second argument is false only when the low two bits of flags equal 2. For example,
      // flags 6 gives 0 and false, and flags 3 gives 1 and true.
      if (!composer.r(flags and 1, (flags and 3) != 2)) {
        composer.K()
      }
      Unit
    }
    19 -> {
      val composer = p1 as Composer
      val flags = p2 as Int
      if (!composer.r(flags and 1, (flags and 3) != 2)) {
        composer.K()
      }
      Unit
    }
    20 -> {
      val composer = p1 as Composer
      val flags = p2 as Int
      if (!composer.r(flags and 1, (flags and 3) != 2)) {
        composer.K()
      }
      Unit
    }
    21 -> {
      val composer = p1 as Composer
      val flags = p2 as Int
      if (!composer.r(flags and 1, (flags and 3) != 2)) {
        composer.K()
      }
      Unit
    }
    22 -> {
      val composer = p1 as Composer
      val flags = p2 as Int
      if (!composer.r(flags and 1, (flags and 3) != 2)) {
        composer.K()
      }
      Unit
    }
    23 -> {
      val composer = p1 as Composer
      val flags = p2 as Int
      // Uses the same flag test as the other composer branches, but only this branch draws
      // something when the test passes.
      if (composer.r(flags and 1, (flags and 3) != 2)) {
        MiuixPopupUtils.a.b(composer, 6)
      } else {
        composer.K()
      }
      Unit
    }
    24 -> {
      val composer = p1 as Composer
      val flags = p2 as Int
      if (!composer.r(flags and 1, (flags and 3) != 2)) {
        composer.K()
      }
      Unit
    }
    25 -> {
      val composer = p1 as Composer
      val flags = p2 as Int
      if (!composer.r(flags and 1, (flags and 3) != 2)) {
        composer.K()
      }
      Unit
    }
    26 -> {
      val composer = p1 as Composer
      val flags = p2 as Int
      if (!composer.r(flags and 1, (flags and 3) != 2)) {
        composer.K()
      }
      Unit
    }
    else -> {
      val state = p2 as TopAppBarState
      listOf(state.a, state.b(), (state.b as SnapshotMutableFloatStateImpl).a())
    }
  }
}
