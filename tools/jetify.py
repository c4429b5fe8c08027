#!/usr/bin/env python3
"""Points the class files of libraries built against the old support library at the androidx classes
(what the Android Gradle plugin's jetifier does): SmartRefreshLayout's AARs name android.support types.
Rewrites the names in each class file's constant pool, in place.
Usage: jetify.py CLASSES_DIR PACKAGE_DIR..."""
import os, struct, sys

MAP = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/view/NestedScrolling": "androidx/core/view/NestedScrolling",
    "android/support/v4/view/ScrollingView": "androidx/core/view/ScrollingView",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/view/animation/FastOutSlowInInterpolator": "androidx/interpolator/view/animation/FastOutSlowInInterpolator",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
}
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n, changed = [data[:10]], 10, 1, False
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].decode("latin-1")
            new = text
            for old, repl in MAP.items():
                new = new.replace(old, repl)
            if new != text:
                changed = True
            raw = new.encode("latin-1")
            out.append(bytes([1]) + struct.pack(">H", len(raw)) + raw)
            i += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out) if changed else None


def main(classes, packages):
    done = 0
    for package in packages:
        for base, _, files in os.walk(os.path.join(classes, package)):
            for f in files:
                if f.endswith(".class"):
                    path = os.path.join(base, f)
                    new = rewrite(open(path, "rb").read())
                    if new:
                        open(path, "wb").write(new)
                        done += 1
    print(f"jetify: {done} classes rewritten")


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2:])
