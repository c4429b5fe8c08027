#!/usr/bin/env python3
"""Links the sources of the given roots into OUT, leaving out what tools/excluded-sources.txt names: the one
list of first-commit files that don't compile yet (a path under src/main/java, or a folder ending in /).
Usage: stage-sources.py EXCLUDES OUT ROOT..."""
import os, shutil, sys


def main(excludes_path, out, roots):
    excluded = set()
    for line in open(excludes_path, encoding="utf-8"):
        line = line.split("#")[0].strip()
        if line:
            excluded.add(line)
    folders = tuple(e for e in excluded if e.endswith("/"))
    shutil.rmtree(out, ignore_errors=True)
    count = 0
    for root in roots:
        for base, _, files in os.walk(root):
            for f in files:
                path = os.path.join(base, f)
                rel = os.path.relpath(path, root).replace(os.sep, "/")
                if rel in excluded or rel.startswith(folders) or not f.endswith((".java", ".kt")):
                    continue
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.link(path, dest) if os.stat(root).st_dev == os.stat(os.path.dirname(dest)).st_dev else shutil.copy(path, dest)
                count += 1
    print(f"stage-sources: {count} files, {len(excluded)} exclusions")


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2], sys.argv[3:])
