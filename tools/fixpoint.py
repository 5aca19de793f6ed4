#!/usr/bin/env python3
"""Adds to excluded-sources.txt every first-commit file that fails to compile, until the build compiles.

usage: tools/fixpoint.py [--fresh]   (from the project's root; runs `mvn -q -B compile` as often as it takes)
--fresh first drops the entries it wrote before ("not yet joined"), so that files that compile now come back.
"""
import re, subprocess, sys

LIST = 'excluded-sources.txt'
if '--fresh' in sys.argv:
    kept = [l for l in open(LIST, encoding='utf-8') if ' -- not yet joined' not in l]
    open(LIST, 'w', encoding='utf-8').writelines(kept)
KT = re.compile(r'^\[ERROR\] file://.*?/target/included-src/(\S+?):\d+:\d+ (.*)$')
JAVA = re.compile(r'^\[ERROR\] .*?/target/included-src/(\S+?\.java):\[\d+,\d+\] (.*)$')
while True:
    r = subprocess.run(['mvn', '-q', '-B', 'compile'], capture_output=True, text=True)
    if r.returncode == 0:
        print('compiles')
        break
    found = {}
    for line in r.stdout.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if m and m.group(1) not in found:
            found[m.group(1)] = m.group(2).strip()[:150]
    if not found:
        print(r.stdout[-4000:], r.stderr[-2000:])
        sys.exit(1)
    with open(LIST, 'a', encoding='utf-8') as f:
        for path, why in sorted(found.items()):
            f.write(f'{path} -- not yet joined: {why}\n')
    print(len(found), 'more left out', flush=True)
