#!/usr/bin/env python3
"""Links every file of src/main/java into BUILDDIR/included-src, less those that excluded-sources.txt lists.

usage: sources.py BASEDIR BUILDDIR
excluded-sources.txt: one path a line (relative to src/main/java), then ' -- ' and the reason.
"""
import os, shutil, sys

base, build = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src', 'main', 'java')
out = os.path.join(build, 'included-src')
excluded = set()
for line in open(os.path.join(base, 'excluded-sources.txt'), encoding='utf-8'):
    path = line.split(' -- ')[0].strip()
    if path and not path.startswith('#'):
        excluded.add(path)
shutil.rmtree(out, ignore_errors=True)
count = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in excluded:
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        os.symlink(os.path.join(root, f), os.path.join(out, rel))
        count += 1
print(f'{count} sources in the build, {len(excluded)} left out')
