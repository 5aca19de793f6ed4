#!/usr/bin/env python3
"""Compute a Gradle-like (highest version wins) dependency closure of Android
(AAR + jar) artifacts from their POMs, fetching POMs with Maven itself.

usage: closure.py roots.txt [repo_dir]  -> prints TSV: kind group artifact version
roots.txt: one g:a:v per line.  kind = aar | jar | pom (KMP root, no artifact needed); aar-alone:
an AAR whose POM imports a BOM that is not served (fetched by artifact alone, its deps still followed)
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = sys.argv[2] if len(sys.argv) > 2 else os.path.expanduser('~/.m2/repository')
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
SKIP_GA = set()   # (g, a) never followed


def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            q = {'alpha': 0, 'beta': 1, 'rc': 2}.get(re.sub(r'\d+', '', p.lower()), -1)
            n = int(re.sub(r'\D', '', p) or 0)
            out.append((q if q >= 0 else 1, n, p))
    return out + [(1.5, 0, '')]


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>'
                f'<dependencies>{deps}</dependencies></project>')
    cmd = ['mvn', '-q', '-B', '-f', os.path.join(d, 'pom.xml'), 'dependency:resolve']
    if REPO != os.path.expanduser('~/.m2/repository'):
        cmd.insert(2, '-Dmaven.repo.local=' + REPO)
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        if len(gavs) > 1:
            for x in gavs:
                fetch([x])
        else:
            print('FETCH FAILED', gavs, r.stdout[-1500:], file=sys.stderr)


KOIN = {'koin-core': 'koin-core-jvm', 'koin-core-viewmodel': 'koin-core-viewmodel-android',
        'koin-compose': 'koin-compose-android', 'koin-compose-viewmodel': 'koin-compose-viewmodel-android'}


def redirect(g, a, v):
    """Gradle picks Android variants through .module metadata; Maven can't: map by hand."""
    if g == 'org.jetbrains.skiko' or a in ('ui-uikit', 'ui-backhandler'):
        return None
    if g == 'org.jetbrains.compose.annotation-internal':
        return ('androidx.annotation', 'annotation', '0')
    if g == 'org.jetbrains.compose.collection-internal':
        return ('androidx.collection', 'collection', '0')
    if g.startswith('org.jetbrains.compose.'):
        return (g.replace('org.jetbrains.compose.', 'androidx.compose.'), a, '0')
    if g.startswith('org.jetbrains.androidx.'):
        return (g.replace('org.jetbrains.androidx.', 'androidx.'), a, '0')
    if g == 'io.insert-koin' and a in KOIN:
        return (g, KOIN[a], v)
    if g == 'com.squareup.okhttp3' and a == 'okhttp':
        return (g, 'okhttp-jvm', v)
    if g == 'io.coil-kt.coil3' and not a.endswith('-android'):
        return (g, a.removesuffix('-jvm') + '-android', v)
    if a.endswith('-desktop'):
        return (g, a[:-8] + '-android', v)
    return (g, a, v)


def parse(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
    for p in root.findall('m:properties/*', NS):
        props[p.tag.split('}')[1]] = (p.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    pack = root.findtext('m:packaging', 'jar', NS)
    for d in root.findall('m:dependencyManagement/m:dependencies/m:dependency', NS):
        bom = tuple(sub(d.findtext('m:' + k, '', NS)) for k in ('groupId', 'artifactId', 'version'))
        if sub(d.findtext('m:scope', '', NS)) == 'import' and (fetch([bom]) or not os.path.exists(pom_path(*bom))):
            pack += '-alone'  # its BOM is not served: Maven can't read this POM, only fetch the artifact
    deps = []
    for d in root.findall('m:dependencies/m:dependency', NS):
        t = lambda k: sub(d.findtext('m:' + k, None, NS))
        if t('scope') in ('test', 'provided', 'system') or t('optional') == 'true':
            continue
        dv = t('version').strip('[]()').split(',')[0]
        if not dv or '$' in dv:
            continue  # managed elsewhere (parent/BOM): a plain jar, leave it to Maven
        r = redirect(t('groupId'), t('artifactId'), dv)
        if r:
            deps.append(r)
    return pack, deps


def main():
    roots = [tuple(l.strip().split(':')) for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
    chosen = {}   # (g,a) -> v
    for g, a, v in roots:
        chosen[(g, a)] = v
    info = {}     # (g,a,v) -> (pack, deps)
    while True:
        todo = [(g, a, v) for (g, a), v in chosen.items() if (g, a, v) not in info]
        if not todo:
            break
        fetch(todo)
        for gav in todo:
            try:
                info[gav] = parse(*gav)
            except Exception as e:
                print('cannot parse', gav, e, file=sys.stderr)
                info[gav] = ('missing', [])
        # recompute chosen from scratch over reachable graph (highest wins)
        new = {(g, a): v for g, a, v in roots}
        queue = list(new.items())
        seen = set()
        while queue:
            (g, a), v = queue.pop()
            v = new[(g, a)]
            if (g, a, v) in seen or (g, a, v) not in info:
                continue
            seen.add((g, a, v))
            for dg, da, dv in info[(g, a, v)][1]:
                if (dg, da) in SKIP_GA:
                    continue
                cur = new.get((dg, da))
                if cur is None or vkey(dv) > vkey(cur):
                    new[(dg, da)] = dv
                    queue.append(((dg, da), dv))
                elif (dg, da, cur) not in seen:
                    queue.append(((dg, da), cur))
        chosen = new
    for (g, a), v in sorted(chosen.items()):
        pack, deps = info[(g, a, v)]
        kind = pack
        if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps):
            kind = 'pom'
        if pack == 'bundle':
            kind = 'jar'
        print(f'{kind}\t{g}\t{a}\t{v}')


main()
